/*
 * Turns a list of KillerQuestion into rows of two kinds, chosen by isOpen. An open question gets
 * an EditText, and a closed one gets a RadioGroup built from the question's answers. The adapter
 * keeps no answers itself: every edit or choice is stored straight into the question's answer
 * field, which KillerQuestionsViewModel later checks and sends.
 */
package com.valvitor.syvitro.app.screens.killerQuestions;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.data.entities.KeyValuePair;
import com.valvitor.syvitro.data.entities.KillerQuestion;
import com.valvitor.syvitro.databinding.RowKillerQuestionClosedBinding;
import com.valvitor.syvitro.databinding.RowKillerQuestionOpenBinding;

import java.util.List;

/**
 * Rows of killer questions: open ones take a text, closed ones one of their answers. Each answer
 * is written into its question.
 */
public class KillerQuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_OPEN = 0;
    private static final int TYPE_CLOSED = 1;

    private final List<KillerQuestion> questions;

    public KillerQuestionsAdapter(List<KillerQuestion> questions) {
        this.questions = questions;
    }

    @Override
    public int getItemViewType(int position) {
        // An open question gives TYPE_OPEN, so open and closed rows are never recycled into each
        // other.
        return questions.get(position).isOpen ? TYPE_OPEN : TYPE_CLOSED;
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View row = viewType == TYPE_OPEN
                ? RowKillerQuestionOpenBinding.inflate(inflater, parent, false).getRoot()
                : RowKillerQuestionClosedBinding.inflate(inflater, parent, false).getRoot();
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final KillerQuestion question = questions.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.killer_question_text)).setText(question.question);
        if (question.isOpen) {
            EditText answer = row.findViewById(R.id.killer_question_answer);
            // A recycled EditText still carries the watcher of the question it showed before. That
            // watcher is kept in a tag under this id, so it can be found here.
            Object previous = answer.getTag(R.id.killer_question_answer);
            if (previous instanceof TextWatcher) {
                // The old watcher must go before setText: otherwise setting this question's text
                // would fire it and overwrite the earlier question's answer.
                answer.removeTextChangedListener((TextWatcher) previous);
            }
            answer.setText(question.answer);
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    question.answer = s.toString();
                }
            };
            // The new watcher is stored where the next binding of this row will look for it.
            answer.setTag(R.id.killer_question_answer, watcher);
            answer.addTextChangedListener(watcher);
        } else {
            RadioGroup options = row.findViewById(R.id.killer_question_options);
            // Buttons from the previous binding are dropped, so a recycled group shows only this
            // question's options.
            options.removeAllViews();
            // A question without answers gets an empty group.
            if (question.answers != null) {
                for (final KeyValuePair<String> option : question.answers) {
                    RadioButton button = new RadioButton(row.getContext());
                    button.setText(option.getValue());
                    // Buttons are matched by value, since the value, not the key, is what a click
                    // stores. A question with no answer yet shows none checked.
                    button.setChecked(option.getValue().equals(question.answer));
                    button.setOnClickListener(v -> question.answer = option.getValue());
                    options.addView(button);
                }
            }
        }
    }
}
