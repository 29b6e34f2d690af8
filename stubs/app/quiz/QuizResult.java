// Stands in for the result value a task completion source is given.
package app.quiz;

public class QuizResult {
}
