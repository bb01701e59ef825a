// Stand-in for the Firebase ktx entry object (com.google.firebase.ktx.Firebase), the receiver of
// the ktx extensions.
package com.google.firebase.ktx

object Firebase
