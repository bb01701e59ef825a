// Stand-in for Firebase Cloud Messaging's internal topics store holder (the type of the static
// FirebaseMessaging.o slot). It holds nothing.
package com.google.firebase.messaging;

public final class g_2 {
}
