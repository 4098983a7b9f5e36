package com.jalvivan.diary.bean;

/**
 * EventBus event; it carries nothing.
 */
public class AddressBean {
}
