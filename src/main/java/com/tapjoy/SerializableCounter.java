/*
 * Mutable integer counter, starting at zero, that can be serialized.
 */
package com.tapjoy;

import java.io.Serializable;

public class SerializableCounter implements Serializable {

	public int count=0;

}
