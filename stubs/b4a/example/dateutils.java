// Stand-in for the B4X library DateUtils: the pages declare it and call nothing of it.
package b4a.example;

public class dateutils {
}
