// Stand-in for the Firebase Realtime Database Kotlin extension (firebase-database-ktx, not served
// by Maven Central): Firebase.database on the served com.google.firebase.ktx.Firebase gives the
// in-memory FirebaseDatabase stand-in.
package com.google.firebase.database.ktx

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()
