/*
 * Declares an empty interface with no members, so implementing it adds no methods.
 */
package com.ct.rantu.review.game.viewholder;

public interface ItemType {}
