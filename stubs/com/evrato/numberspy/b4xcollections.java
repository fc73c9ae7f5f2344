// Stand-in for the B4X library b4xcollections that B4A compiles into the app's package: the pages declare it and call nothing of it.
package com.evrato.numberspy;

public class b4xcollections {
}
