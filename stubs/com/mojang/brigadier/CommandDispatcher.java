// Brigadier replacement, written from this mod's calls.
// Commands are words split by single spaces; the registered builders are the command tree.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source);
        ArgumentBuilder<S, ?> node = root;
        // Input is split at single spaces rather than read by Brigadier's StringReader.
        for (String word : input.split(" ", -1)) node = child(node, word, context);
        if (node.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.getCommand().run(context);
    }

    /** Suggestions for the last word of a partial input, through the argument's provider. */
    public CompletableFuture<Suggestions> getCompletionSuggestions(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source);
        String[] words = input.split(" ", -1);
        ArgumentBuilder<S, ?> node = root;
        for (int i = 0; i < words.length - 1; i++) node = child(node, words[i], context);
        String typed = words[words.length - 1];
        List<String> found = new ArrayList<>();
        for (ArgumentBuilder<S, ?> next : node.getArguments()) {
            // Literal children are never suggested here, while Brigadier suggests literals that
            // start with the typed text.
            if (!next.getRequirement().test(source) || next instanceof LiteralArgumentBuilder<?>) continue;
            SuggestionProvider<S> provider = ((RequiredArgumentBuilder<S, ?>) next).getSuggestionsProvider();
            if (provider != null) found.addAll(provider.getSuggestions(context, new SuggestionsBuilder(typed)).join().getList());
        }
        return CompletableFuture.completedFuture(new Suggestions(found));
    }

    /** The child that takes the word; a child whose requirement fails is treated as absent. */
    private ArgumentBuilder<S, ?> child(ArgumentBuilder<S, ?> node, String word, CommandContext<S> context) throws CommandSyntaxException {
        CommandSyntaxException invalid = null;
        // Children are tried in registration order and the first to take the word wins; Brigadier
        // prefers a matching literal over arguments.
        for (ArgumentBuilder<S, ?> next : node.getArguments()) {
            if (!next.getRequirement().test(context.getSource())) continue;
            if (next instanceof LiteralArgumentBuilder<?> literal) {
                if (literal.getLiteral().equals(word)) return next;
                continue;
            }
            RequiredArgumentBuilder<S, ?> argument = (RequiredArgumentBuilder<S, ?>) next;
            try {
                context.put(argument.getName(), argument.getType().parse(word));
                return next;
            } catch (CommandSyntaxException e) {
                invalid = e;
            }
        }
        throw invalid != null ? invalid : new CommandSyntaxException("Unknown command at: " + word);
    }
}
