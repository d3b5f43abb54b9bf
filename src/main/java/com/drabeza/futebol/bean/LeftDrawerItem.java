/*
 * Serializable side-drawer entry holding a resource id, label, id, two flags, a target screen code
 * and an extra string; equality and hashing use only code and id.
 */
package com.drabeza.futebol.bean;

import com.drabeza.futebol.factory.FragmentFactory;

import java.io.Serializable;

public class LeftDrawerItem implements Serializable {
    public int    resId;
    public String label;
    public long   id;
    public boolean hasTab;
    public boolean isSetting;
    public FragmentFactory.Screen      code;
    public String extra;

    /**
     * Combines code and id with the usual multiplier 31; the XOR with the upper 32 bits folds the
     * long id into an int.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((code == null) ? 0 : code.hashCode());
        result = prime * result + (int) (id ^ (id >>> 32));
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
        LeftDrawerItem other = (LeftDrawerItem) obj;
        // Enum codes compare by reference. Label, flags and extra are ignored, so items with the
        // same code and id are equal.
        if (code != other.code)
            return false;
        if (id != other.id)
            return false;
        return true;
    }
}
