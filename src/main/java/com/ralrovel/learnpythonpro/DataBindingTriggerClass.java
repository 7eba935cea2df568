/*
 * Declares an empty public class with no fields or methods.
 */
package com.ralrovel.learnpythonpro;

public class DataBindingTriggerClass {}
