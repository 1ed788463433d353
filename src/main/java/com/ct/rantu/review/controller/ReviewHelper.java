/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.ct.rantu.review.controller;

class ReviewHelper {

}
