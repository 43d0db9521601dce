package com.sc.lk.education.ui.activity;

/**
 * The module's welcome screen as ActivityComponent names it; nothing in the program starts it and
 * nothing is injected into it.
 */
public class WelcomeActivity {
}
