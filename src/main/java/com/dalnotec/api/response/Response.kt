/*
 * Marks API response types, which must also be Android Parcelable.
 */
package com.dalnotec.api.response

import android.os.Parcelable

interface Response : Parcelable
