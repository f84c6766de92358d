package com.brirolor.maswearpro.event;

/**
 * The watch asks the phone to ring.
 */
public class FindPhoneEvent {
}
