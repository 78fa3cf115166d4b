package org.syvotor.jbatis.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.data.domain.ExampleMatcher;

/**
 * 定义 实体类 查询条件 匹配规则
 * 例如: 生效的MODE是指你所配置的实体类 针对所有字符串属性都是同一种匹配方式 其中对于指定字段且使用@Matcher注解
 * ,则这个属性将被按照此注解为主
 * 
 * 
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
public @interface MatcherPolicy{

	/**
	 * 设置使用的匹配方式<br>
	 * 
	 * <pre>
	 *     ALL All match example properties.
	 *     ANY At least one match example properties.
	 * </pre>
	 * 
	 * @return
	 */
	ExampleMatcher.MatchMode matchMode() default ExampleMatcher.MatchMode.ALL;

	/**
	 * 设置被忽略进行匹配的字段名称
	 * 
	 * 格式类似 {"hello","a.b","c.d"}即使A实体 hello字段,以及 嵌套关联字段a.b 和c.d都将被忽略匹配
	 * 
	 * 默认是空数组
	 * 
	 * @return
	 */
	String[] ignorePaths() default {};

	/**
	 * 设置是否忽略大小写<br>
	 * 
	 * true为忽略大小写<br>
	 * false为大小写敏感
	 * 
	 * @return
	 */
	boolean ignoreCase() default false;

	/**
	 * 设置字符串匹配方式<br>
	 * 
	 * 支持正则/开头匹配/结尾匹配/包含匹配
	 * 
	 * @return
	 */
	ExampleMatcher.StringMatcher stringMatcher() default ExampleMatcher.StringMatcher.EXACT;

	/**
	 * 设置空值处理方案<br>
	 * 
	 * IGNORE处理方案<br>
	 * INCLUDE处理方案
	 * 
	 * @return
	 */
	ExampleMatcher.NullHandler nullHandler() default ExampleMatcher.NullHandler.IGNORE;
}
