/*
 * Entity that carries only an assistant referee's name.
 */
package com.drabeza.futebol.bean.response;

import com.drabeza.futebol.bean.BaseEntity;

public class AssistantReferee extends BaseEntity {

	private static final long serialVersionUID = 1L;

	public String name;

}
