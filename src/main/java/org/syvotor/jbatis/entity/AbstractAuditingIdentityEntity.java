/*
 * Extends AbstractJbatisIdentityEntity with creator, createdTime, modifier and modifyTime columns,
 * which AuditingEntityListener fills when auditing is enabled. The creator fields are set on
 * insert, and the modifier fields on insert and each later update. The setters return this cast to
 * T, which should name the concrete subclass.
 */
package org.syvotor.jbatis.entity;

import java.time.LocalDateTime;

import javax.persistence.EntityListeners;
import javax.persistence.MappedSuperclass;

import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

/**
 * 抽象审计ID类
 * 
 * 
 */
@MappedSuperclass
@EntityListeners(AuditingEntityListener.class)
public class AbstractAuditingIdentityEntity<T> extends AbstractJbatisIdentityEntity<T>{

	private static final long serialVersionUID = 1L;

	/**
	 * Here the user value is a String, so the auditor provider must supply Strings.
	 */
	@CreatedBy
	private String creator;

	@CreatedDate
	private LocalDateTime createdTime;

	@LastModifiedBy
	private String modifier;

	@LastModifiedDate
	private LocalDateTime modifyTime;

	public String getCreator(){
		return creator;
	}

	@SuppressWarnings("unchecked")
	public T setCreator(String creator){
		this.creator = creator;
		// The cast is unchecked; a wrong T surfaces only as a ClassCastException where the caller
		// stores the result.
		return (T)this;
	}

	public LocalDateTime getCreatedTime(){
		return createdTime;
	}

	@SuppressWarnings("unchecked")
	public T setCreatedTime(LocalDateTime createdTime){
		this.createdTime = createdTime;
		return (T)this;
	}

	public String getModifier(){
		return modifier;
	}

	@SuppressWarnings("unchecked")
	public T setModifier(String modifier){
		this.modifier = modifier;
		return (T)this;
	}

	public LocalDateTime getModifyTime(){
		return modifyTime;
	}

	@SuppressWarnings("unchecked")
	public T setModifyTime(LocalDateTime modifyTime){
		this.modifyTime = modifyTime;
		return (T)this;
	}

}
