/*
 * Empty serializable JPA mapped superclass that adds no columns to its subclasses.
 */
package org.syvotor.jbatis.entity;

import java.io.Serializable;

import javax.persistence.MappedSuperclass;

/**
 * 抽象实体类
 * 
 * 
 */
@MappedSuperclass
public abstract class AbstractJbatisEntity implements Serializable{

	private static final long serialVersionUID = 1L;

}
