/*
 * JPA entity with a title and an author whose setters return this so calls can chain; the id, the
 * creator, the modifier and their times come from the superclass, which takes Book as its type
 * argument.
 */
package org.syvotor.jbatis.example;

import javax.persistence.Entity;

import org.syvotor.jbatis.entity.AbstractAuditingIdEntity;

@Entity
public class Book extends AbstractAuditingIdEntity<Book>{

	private static final long serialVersionUID = 1L;

	private String title;

	private String author;

	public String getTitle(){
		return title;
	}

	public Book setTitle(String title){
		this.title = title;
		return this;
	}

	public String getAuthor(){
		return author;
	}

	public Book setAuthor(String author){
		this.author = author;
		return this;
	}

}
