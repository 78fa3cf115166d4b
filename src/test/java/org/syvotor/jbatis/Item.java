/*
 * Test entity keyed by an identity column; code stays nullable so the null-handling tests can tell
 * a row with no code from one with code c1.
 */
package org.syvotor.jbatis;

import javax.persistence.Entity;

import org.syvotor.jbatis.entity.AbstractJbatisIdentityEntity;

@Entity
public class Item extends AbstractJbatisIdentityEntity<Item>{

	private static final long serialVersionUID = 1L;

	private String name;

	private String code;

	public String getName(){
		return name;
	}

	public Item setName(String name){
		this.name = name;
		return this;
	}

	public String getCode(){
		return code;
	}

	public Item setCode(String code){
		this.code = code;
		return this;
	}

}
