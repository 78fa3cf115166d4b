/*
 * Supplies Hibernate identifiers for entities mapped to this generator by returning
 * IdWorker.nextId(); the session and the entity being saved are both ignored.
 */
package org.syvotor.jbatis.core;

import java.io.Serializable;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.id.IdentifierGenerator;
import org.syvotor.idworker.IdWorker;

/**
 * ID生成器
 * 
 *
 */
public class IdGenerator implements IdentifierGenerator{

	/**
	 * 获取ID
	 * @param session
	 * @param object
	 * @return
	 * @throws HibernateException
	 */
	@Override
	public Serializable generate(SharedSessionContractImplementor session, Object object) throws HibernateException{
		// Every entity type using this generator draws from the same static IdWorker call.
		return  IdWorker.nextId();
	}

}
