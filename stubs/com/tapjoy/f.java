// Stand-in for Tapjoy's action request (TJActionRequest).
package com.tapjoy;

public class f {
}
