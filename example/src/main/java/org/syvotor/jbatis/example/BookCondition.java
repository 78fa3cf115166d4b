/*
 * Only the annotations on this class matter to a query: ExampleApplication passes a new instance
 * whose fields stay null, and the title and author to match come from the Book probe.
 */
package org.syvotor.jbatis.example;

import org.syvotor.jbatis.annotation.Matcher;
import org.syvotor.jbatis.annotation.MatcherPolicy;
import org.syvotor.jbatis.entity.MatcherEnum;

/**
 * Title contains, author starts with, both ignoring case.
 */
@MatcherPolicy(ignoreCase = true)
public class BookCondition{

	@Matcher(matcher = MatcherEnum.CONTAINS)
	private String title;

	@Matcher(matcher = MatcherEnum.STARTS_WITH)
	private String author;

}
