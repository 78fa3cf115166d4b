/*
 * Test entity on the Long-auditor base; its creator and modifier hold the Long that
 * TestApplication.auditor is set to, such as 7 and 8 in EntityTest.
 */
package org.syvotor.jbatis;

import javax.persistence.Entity;

import org.syvotor.jbatis.entity.AbstractIdAuditingIdEntity;

@Entity
public class Account extends AbstractIdAuditingIdEntity<Account>{

	private static final long serialVersionUID = 1L;

	private String name;

	public String getName(){
		return name;
	}

	public Account setName(String name){
		this.name = name;
		return this;
	}

}
