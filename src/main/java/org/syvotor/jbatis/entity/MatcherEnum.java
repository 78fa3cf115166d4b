/*
 * Gives each constant a Spring Data GenericPropertyMatcher, built once when the enum class loads,
 * which callers read through getMatcher.
 */
package org.syvotor.jbatis.entity;

import org.springframework.data.domain.ExampleMatcher;

/**
 * 当我们进行条件查询时需要指定对当前字段的匹配方式 MatcherEnum.IGNORE_CASE(对大小写不敏感) MatcherEnum.CASE_SENSITIVE(对大小写敏感)
 * MatcherEnum.CONTAINS(包含) MatcherEnum.ENDS_WITH(结尾) MatcherEnum.STARTS_WITH(开头)
 * MatcherEnum.EXACT(精准) MatcherEnum.STORE_DEFAULT_MATCHING(存储默认的匹配方式) MatcherEnum.REGEX(配置正则),
 * 
 * 
 */
public enum MatcherEnum{
	/**
	 * IGNORE_CASE and CASE_SENSITIVE only set case handling; the remaining constants only set the
	 * string matching mode.
	 */
	IGNORE_CASE(ExampleMatcher.GenericPropertyMatchers.ignoreCase()),

	CASE_SENSITIVE(ExampleMatcher.GenericPropertyMatchers.caseSensitive()),

	CONTAINS(ExampleMatcher.GenericPropertyMatchers.contains()),

	ENDS_WITH(ExampleMatcher.GenericPropertyMatchers.endsWith()),

	STARTS_WITH(ExampleMatcher.GenericPropertyMatchers.startsWith()),

	EXACT(ExampleMatcher.GenericPropertyMatchers.exact()),

	STORE_DEFAULT_MATCHING(ExampleMatcher.GenericPropertyMatchers.storeDefaultMatching()),

	REGEX(ExampleMatcher.GenericPropertyMatchers.regex());
	/**
	 * One instance is shared by all callers of a constant, and GenericPropertyMatcher's fluent
	 * methods change that instance itself, so any such change is seen by every later caller.
	 */
	private ExampleMatcher.GenericPropertyMatcher matcher;

	public ExampleMatcher.GenericPropertyMatcher getMatcher(){
		return matcher;
	}

	private MatcherEnum(ExampleMatcher.GenericPropertyMatcher matcher){
		this.matcher = matcher;
	}
}
