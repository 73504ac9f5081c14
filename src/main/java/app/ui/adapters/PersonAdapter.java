package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NumberTextBindingBase;
import app.resources.ColorRes;
import app.resources.DrawableIds;

import com.telteren.bookingnormal.ui.models.Person;

import java.util.ArrayList;

/**
 * Shows numbered circles, 1 to count, with one highlighted as selected at a time. The constructor
 * appends the numbered Person entries to the list it is given, marking the first as selected to
 * match selectedPosition 0. PersonClickListener moves the selection by clearing the old Person's
 * flag, setting the new one's and updating selectedPosition. bindPerson draws the selected circle
 * filled with white text and the others white with primary-colored text.
 */
public class PersonAdapter extends RecyclerView.Adapter<PersonAdapter.PersonViewHolder> {

    int selectedPosition = 0;
    ArrayList<Person> persons;
    private int layoutId;
    private AppCompatActivity context;
    /**
     * How many numbered entries populate appends.
     */
    private int count;

    public PersonAdapter(ArrayList<Person> persons, int layoutId, AppCompatActivity context, int count) {
        this.persons = persons;
        this.layoutId = layoutId;
        this.context = context;
        this.count = count;
        populate();
    }

    /**
     * Appends to whatever the list already holds, so a second call adds another run; with count 3
     * it adds 1, 2, 3 with 1 selected.
     */
    public void populate() {
        for (int index = 0; index < count; index++) {
            if (index == 0) {
                persons.add(new Person(index + 1, true));
            } else {
                persons.add(new Person(index + 1, false));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PersonViewHolder viewHolder, int position) {
        if (persons != null && position >= 0 && position < persons.size()) {
            viewHolder.bindPerson(persons.get(position));
        }
    }

    /**
     * One-based number of the chosen circle, e.g. selectedPosition 2 gives 3.
     */
    public int getDisplayPosition() {
        return selectedPosition + 1;
    }

    @Override
    public int getItemCount() {
        return persons == null ? 0 : persons.size();
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NumberTextBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                layoutId, parent, false);
        return new PersonViewHolder(binding);
    }


    class PersonViewHolder extends RecyclerView.ViewHolder {
        NumberTextBindingBase binding;

        PersonViewHolder(NumberTextBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only the number view reacts to taps, not the whole row.
            this.binding.tvNumber.setOnClickListener(new PersonClickListener(this, PersonAdapter.this));
        }

        public void bindPerson(Person person) {
            binding.tvNumber.setText(String.valueOf(person.getNumber()));
            // Both branches set background and text color, so a recycled view never keeps another
            // entry's look.
            if (person.isSelected()) {
                binding.tvNumber.setBackgroundResource(DrawableIds.shape_circle_chat);
                binding.tvNumber.setTextColor(ContextCompat.getColor(context, ColorRes.white));
            } else {
                binding.tvNumber.setBackgroundResource(DrawableIds.shape_circle_white);
                binding.tvNumber.setTextColor(ContextCompat.getColor(context, ColorRes.colorTextPrimary));
            }
        }

    }
}
