/*
 * Declares an empty class with no fields or methods.
 */
package com.jalvivan.diary.bean;

public class GetTagResBean {
}
