/*
 * Declares a MyBatis mapper for AbstractJbatisEntity itself, which Spring initializes lazily.
 */
package org.syvotor.jbatis.mapper;

import org.apache.ibatis.annotations.Mapper;
import org.syvotor.jbatis.entity.AbstractJbatisEntity;
import org.springframework.context.annotation.Lazy;

@Mapper
@Lazy
public interface DefaultMapper extends BaseMapper<AbstractJbatisEntity> {
}
