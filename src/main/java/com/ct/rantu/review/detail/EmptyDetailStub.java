/*
 * Declares an empty public class with no fields or methods.
 */
package com.ct.rantu.review.detail;

public class EmptyDetailStub {
}
