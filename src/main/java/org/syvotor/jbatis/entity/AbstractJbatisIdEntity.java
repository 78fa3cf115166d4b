/*
 * Mapped superclass that gives an entity a Long key from the named custom Hibernate generator; T
 * names the concrete entity so setId can return it for chaining.
 */
package org.syvotor.jbatis.entity;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.GenericGenerator;

/**
 * 抽象ID实体类
 * 
 * 
 */
@MappedSuperclass
public abstract class AbstractJbatisIdEntity<T> extends AbstractJbatisEntity{

	private static final long serialVersionUID = 1L;

	/**
	 * Set by IdGenerator (IdWorker.nextId) on persist, before the insert.
	 */
	@Id
	@GeneratedValue(generator = "jbatisIdGenerator")
	@GenericGenerator(name = "jbatisIdGenerator", strategy = "org.syvotor.jbatis.core.IdGenerator")
	private Long id;

	public Long getId(){
		return id;
	}

	/**
	 * The cast is unchecked: declare each subclass as X extends AbstractJbatisIdEntity<X>, or
	 * assigning the result may throw ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	public T setId(Long id){
		this.id = id;
		return (T)this;
	}

}
