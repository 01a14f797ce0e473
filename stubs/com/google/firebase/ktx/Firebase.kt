// Stands in for firebase-common-ktx's Firebase and Firebase.initialize; a plain stand-in: no FirebaseApp.
package com.google.firebase.ktx

import android.content.Context

object Firebase

fun Firebase.initialize(context: Context) {}
