package app.ui.adapters;

import android.view.View;

import com.telteren.bookingnormal.ui.models.Person;

/**
 * Moves the single selection in a PersonAdapter to the tapped number.
 */
class PersonClickListener implements View.OnClickListener {
    final PersonAdapter.PersonViewHolder holder;
    final PersonAdapter adapter;

    PersonClickListener(PersonAdapter.PersonViewHolder holder, PersonAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getLayoutPosition();
        // A negative position means the holder is not laid out, so the tap is ignored.
        if (position < 0) {
            return;
        }
        // The old entry is cleared before the new one is set, so tapping the selected number
        // clears and resets it and it stays selected.
        Person person = adapter.persons.get(adapter.selectedPosition);
        person.setSelected(false);
        person = adapter.persons.get(position);
        person.setSelected(true);
        adapter.notifyDataSetChanged();
        adapter.selectedPosition = position;
    }
}
