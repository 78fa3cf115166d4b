/*
 * Audit base whose creator and modifier hold Long user keys rather than names, with two
 * timestamps, on top of AbstractJbatisEntity. AuditingEntityListener fills all four fields during
 * persist and update when JPA auditing is on. The setters return this as T to allow chained calls.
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
public class AbstractIdAuditingEntity<T> extends AbstractJbatisEntity{

	private static final long serialVersionUID = 1L;

	@CreatedBy
	private Long creator;

	@CreatedDate
	private LocalDateTime createdTime;

	@LastModifiedBy
	private Long modifier;

	/**
	 * The listener rewrites this on each update, while createdTime keeps its insert value.
	 */
	@LastModifiedDate
	private LocalDateTime modifyTime;

	public Long getCreator(){
		return creator;
	}

	@SuppressWarnings("unchecked")
	public T setCreator(Long creator){
		this.creator = creator;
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

	public Long getModifier(){
		return modifier;
	}

	@SuppressWarnings("unchecked")
	public T setModifier(Long modifier){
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
