package com.evrato.numberspy;

// The FirebaseMessaging service module: the pages declare it; it has no job of its own here.
public class firebasemessaging {
}
