/*
 * Turns a failure into ErrorData by reading the JSON error body of a Retrofit HttpException. Any
 * other throwable, or a response without an error body, returns an untouched default ErrorData.
 */
package com.dalnotec.core.util

import org.json.JSONObject
import retrofit2.HttpException

class ErrorInformation {
    companion object {
        fun getInformation(exception: Throwable) : ErrorData {
            val error = exception as? HttpException
            val response = error?.response()
            val errorBody = response?.errorBody()
            var errorData = ErrorData()
            if (errorBody != null) {
                try {
                    val jsonObject = JSONObject(errorBody.string())
                    // When both message and error are present, message wins and code is read too.
                    // Otherwise only the first present key among message, error and code is used,
                    // so {"error":"x","code":5} gives message x and code 0.
                    if (jsonObject.has("message") && jsonObject.has("error")) {
                        errorData.message = jsonObject.getString("message")
                        if (jsonObject.has("code")) {
                            errorData.code = jsonObject.getInt("code")
                        }
                    } else if (jsonObject.has("message")) {
                        errorData.message = jsonObject.getString("message")
                    } else if (jsonObject.has("error")) {
                        errorData.message = jsonObject.getString("error")
                    } else if (jsonObject.has("code")) {
                        errorData.code = jsonObject.getInt("code")
                    } else {
                        errorData.message = "Ha ocurrido un error"
                    }
                } catch (e: Exception) {
                    errorData.message = e.message ?: "Ha Ocurrido un Error"
                }
            }
            return errorData
        }
    }
}
