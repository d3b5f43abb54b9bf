/*
 * Holds a single status text in a public field.
 */
package com.drabeza.futebol.bean;

public class Status {

    public String status;
}
