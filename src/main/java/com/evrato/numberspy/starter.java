package com.evrato.numberspy;

// The Starter service module: the pages declare it; it has no job of its own here.
public class starter {
}
