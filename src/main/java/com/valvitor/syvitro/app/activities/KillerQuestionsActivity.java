package com.valvitor.syvitro.app.activities;

/**
 * The killer questions screen under the name the older detail flow starts.
 */
public class KillerQuestionsActivity extends com.valvitor.syvitro.app.screens.killerQuestions.KillerQuestionsActivity {
}
