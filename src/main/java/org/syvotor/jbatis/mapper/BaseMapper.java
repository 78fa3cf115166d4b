/*
 * Empty marker interface that types mappers by an AbstractJbatisEntity subtype.
 */
package org.syvotor.jbatis.mapper;

import org.syvotor.jbatis.entity.AbstractJbatisEntity;

public interface BaseMapper<T extends AbstractJbatisEntity> {
}
