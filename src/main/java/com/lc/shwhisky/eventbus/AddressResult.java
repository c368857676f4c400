/*
 * Pairs an int type with an Address; both fields are public and can be changed after construction.
 */
package com.lc.shwhisky.eventbus;

import com.lc.shwhisky.entity.Address;

public class AddressResult {
    public int type;
    public Address address;

    public AddressResult(int type, Address address) {
        this.type = type;
        this.address = address;
    }
}
