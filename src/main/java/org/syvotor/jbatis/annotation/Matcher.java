package org.syvotor.jbatis.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.syvotor.jbatis.entity.MatcherEnum;

/**
 * 自定义字段匹配注解
 * 
 * 
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
public @interface Matcher{

	/**
	 * 属性名称 当为""时,则使用被注解的字段
	 * 可以嵌套示例如(a.b.c)
	 * 
	 * @return
	 */
	String propertyPath() default "";

	/**
	 * 该属性匹配方式
	 * 
	 * @return
	 */
	MatcherEnum[] matcher() default MatcherEnum.EXACT;

}
