package com.alretec.main;

public class mainClass {
	
	public static void main(String[] args) {
	}
	

	
}
