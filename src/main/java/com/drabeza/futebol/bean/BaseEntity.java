package com.drabeza.futebol.bean;

import java.io.Serializable;

/**
 * Common base of the beans, so any of them can travel in an Intent or Bundle extra.
 */
public abstract class BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;
}
