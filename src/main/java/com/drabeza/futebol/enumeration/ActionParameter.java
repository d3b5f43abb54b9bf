/*
 * Five action parameter keys; since the constant names are lowercase, name() returns each key
 * exactly as written here.
 */
package com.drabeza.futebol.enumeration;

public enum ActionParameter {
    
    name(), caption(), description(), message(), link();
    
}
