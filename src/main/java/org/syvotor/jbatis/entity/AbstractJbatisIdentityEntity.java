/*
 * Mapped superclass that gives an entity a Long key from a database identity column, so the id
 * stays null until the row is inserted; T names the concrete entity so setId can chain.
 */
package org.syvotor.jbatis.entity;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * 抽象自增ID实体类
 * 
 * 
 */
@MappedSuperclass
public abstract class AbstractJbatisIdentityEntity<T> extends AbstractJbatisEntity{

	private static final long serialVersionUID = 1L;

	/**
	 * Taken from the database's identity column on insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;

	public Long getId(){
		return id;
	}

	/**
	 * Unchecked cast: subclasses must pass themselves as T, as Item does, or assigning the result
	 * may throw ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	public T setId(Long id){
		this.id = id;
		return (T)this;
	}

}
