/*
 * Sealed event type carried by SummaryViewModel's single-shot event LiveData.
 */
package com.dalnotec.goupiloto.summary

sealed class LDSummaryEvent
