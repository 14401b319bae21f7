// Stand-in for an ad network's provider info (plain).
package com.ironsource.c.d;

public class r {
}
