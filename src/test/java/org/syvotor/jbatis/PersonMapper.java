/*
 * MyBatis mapper over the person table that JPA writes; namesIn binds its argument to #{city} and
 * returns the names in order.
 */
package org.syvotor.jbatis;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;
import org.syvotor.jbatis.mapper.BaseMapper;

@Mapper
public interface PersonMapper extends BaseMapper<Person> {

    @Select("select name from person where city = #{city} order by name")
    List<String> namesIn(String city);

}
