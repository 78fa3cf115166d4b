/*
 * Test entity with String audit fields; name and city are the properties that the finder tests
 * match, sort and page on.
 */
package org.syvotor.jbatis;

import javax.persistence.Entity;

import org.syvotor.jbatis.entity.AbstractAuditingIdEntity;

@Entity
public class Person extends AbstractAuditingIdEntity<Person>{

	private static final long serialVersionUID = 1L;

	private String name;

	private String city;

	public String getName(){
		return name;
	}

	public Person setName(String name){
		this.name = name;
		return this;
	}

	public String getCity(){
		return city;
	}

	public Person setCity(String city){
		this.city = city;
		return this;
	}

}
