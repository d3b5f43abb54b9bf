/*
 * Carries a referee's name, which Refereeing reads and writes as a column.
 */
package com.drabeza.futebol.bean.response;

import com.drabeza.futebol.bean.BaseEntity;

import java.io.Serializable;

public class Referee extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    
    public String name;
}
