/*
 * Pairs a screen value with an int title; equality and hashing use only the screen, so two tabs
 * for the same screen with different titles are equal.
 */
package com.drabeza.futebol.bean;

import com.drabeza.futebol.factory.FragmentFactory.Screen;

import java.io.Serializable;

public class TabInfo implements Serializable {

    public Screen code;
    public int title;

    public TabInfo(Screen code, int title) {

        this.code = code;
        this.title = title;
    }

    @Override
    public String toString() {

        // Gives the screen name, a colon and the title, such as NAME:7; it needs a non-null code.
        return code.name() + ':' + title;
    }

    @Override
    public int hashCode() {

        final int prime = 31;
        int result = 1;
        result = prime * result + ((code == null) ? 0 : code.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        TabInfo other = (TabInfo) obj;
        if (code != other.code)
            return false;
        return true;
    }
}
