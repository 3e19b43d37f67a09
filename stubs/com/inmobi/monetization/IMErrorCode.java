/*
 * Stand-in for the InMobi SDK enum com.inmobi.monetization.IMErrorCode.
 * It behaves like the network when it has no ad to give.
 */
package com.inmobi.monetization;

public enum IMErrorCode {
	NO_FILL
}
