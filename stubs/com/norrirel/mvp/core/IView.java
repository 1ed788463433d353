// Stand-in for the maker's MVP library (com.norrirel.mvp): the view side of a contract.
package com.norrirel.mvp.core;

/**
 * The view a presenter drives.
 */
public interface IView {
}
