// Stand-in for Tapjoy's error (TJError).
package com.tapjoy;

public class ab {
}
