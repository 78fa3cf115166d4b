/*
 * MyBatis mapper over the same book table that the JPA service writes; titlesBy binds its argument
 * to #{author} and returns the titles in alphabetical order.
 */
package org.syvotor.jbatis.example;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;
import org.syvotor.jbatis.mapper.BaseMapper;

@Mapper
public interface BookMapper extends BaseMapper<Book> {

    @Select("select title from book where author = #{author} order by title")
    List<String> titlesBy(String author);

}
